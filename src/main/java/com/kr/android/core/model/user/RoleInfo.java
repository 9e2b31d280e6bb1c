package com.kr.android.core.model.user;

/**
 * The game's role that a payment is for.
 */
public class RoleInfo {
}
