/*
 * Package-private class that declares no constants or members.
 */
package com.melvatra.zhima.event;

class LogConstants {

}
