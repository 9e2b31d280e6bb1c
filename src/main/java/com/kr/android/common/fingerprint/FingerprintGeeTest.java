/*
 * Registers an IFingerprint provider for Object; it adds no members of its own.
 */
package com.kr.android.common.fingerprint;

import com.kr.android.common.route.service.IFingerprint;

public class FingerprintGeeTest implements IFingerprint<Object> {
}
