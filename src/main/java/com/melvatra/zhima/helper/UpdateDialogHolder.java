/*
 * Holds the single UpdateManager, created when this class is first initialised; JVM class
 * initialisation makes that creation happen once.
 */
package com.melvatra.zhima.helper;

class UpdateDialogHolder{
	static UpdateManager instance = new UpdateManager();
}
