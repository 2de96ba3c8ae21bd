// Stand-in for a Unity Ads SDK timer listener (obfuscated timer.b): empty.
package com.unity3d.services.core.timer;

public interface b {
}
