/*
 * Command codes for NativeMethod's handler; each is sent as its ordinal, so their order is
 * significant.
 */
package com.velsarel.game.tools;

enum CMD_ID
{
	KEY_BACK,
	DO_RATE,
	DO_FEEDBACK,
	DO_SHOWBANNER,
	DO_HIDEBANNER,
	DO_SHOWINTERSTITAL_PART,
	DO_SHOWINTERSTITAL_FULL,
	DO_SHOWADWALL
}
