/*
 * Stand-in for the channel's game SDK (a sign-in and billing service that is not part of this
 * project): just what the plug-in calls, enough for it to run.
 */
package cn.gundam.sdk.shell.even;

/**
 * Its methods marked @Subscribe hear the SDK's events once it is registered.
 */
public abstract class SDKEventReceiver {
}
