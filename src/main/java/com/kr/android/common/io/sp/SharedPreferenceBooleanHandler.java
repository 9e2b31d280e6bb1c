/*
 * An ISharedPreference for Boolean values, with no members of its own.
 */
package com.kr.android.common.io.sp;

import com.kr.android.common.route.service.io.ISharedPreference;

public class SharedPreferenceBooleanHandler implements ISharedPreference<Boolean> {
}
