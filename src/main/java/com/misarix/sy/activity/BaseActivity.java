/*
 * Base for the older activities; TAG holds each subclass's own simple class name for logging.
 */
package com.misarix.sy.activity;

import android.support.v7.app.AppCompatActivity;

import com.misarix.sy.global.Constants;

/**
 * description：所有旧页面的基类，子类自己 setContentView 并绑定 ButterKnife
 */

public class BaseActivity extends AppCompatActivity implements Constants {

    protected final String TAG = getClass().getSimpleName();

}
