package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch-module activity, which no registry serves: the app's activities only
 * need it to be an AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
