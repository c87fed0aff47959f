// Stand-in for the Audience Network ad service, which is not rebuilt.
package com.facebook.ads;

public interface Ad {
}
