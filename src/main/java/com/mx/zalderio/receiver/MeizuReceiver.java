/*
 * Subclasses MeizuPushReceiver with an empty body, so it inherits all of the parent's behavior
 * unchanged.
 */
package com.mx.zalderio.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {
}
