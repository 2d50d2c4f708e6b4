/*
 * Declares an interface with no members for implementers to provide.
 */
package com.calmezo.videocallprank.prankfriend.colorphoneprank.ads

interface OnListenerAppLovin {

}
