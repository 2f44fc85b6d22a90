/*
 * Callback with a single reload operation, taking no arguments and returning nothing.
 */
package com.melvatra.zhima.fragment.main;

public interface HomepageListener {

	void reload();
}
