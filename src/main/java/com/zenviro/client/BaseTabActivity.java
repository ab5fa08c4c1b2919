package com.zenviro.client;

/**
 * Base class for activities that host tabs.
 */
abstract public class BaseTabActivity extends BaseActivity {
}
