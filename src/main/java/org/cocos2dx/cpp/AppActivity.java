package org.cocos2dx.cpp;

import android.app.Activity;

// The game's activity; its engine is not part of this project.
public class AppActivity extends Activity {
}
