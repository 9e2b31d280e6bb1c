/*
 * The IScanner provider; it adds no members of its own.
 */
package com.kr.android.common.zxing;

import com.kr.android.common.route.service.IScanner;

public class KRZxingHandler implements IScanner {
}
