// Stand-in for the Facebook Audience Network SDK, not the real one: the SDK cannot run on the
// JVM, so this lets the module's code run. An ad of any kind.
package com.facebook.ads;

public interface Ad {
}
