package app.base

/**
 * The activity every BaseFragment is attached to: a BaseActivity, with its toolbar, progress and
 * snackbar helpers.
 */
typealias HostActivity = BaseActivity
