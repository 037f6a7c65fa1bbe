package com.pelrorex.cricketworldcup;

/**
 * Base of the home screen. It holds BaseActivity's views, which ButterKnife binds through
 * HomeBaseActivity_ViewBinding.
 */
public abstract class HomeBaseActivity extends BaseActivity {
}
