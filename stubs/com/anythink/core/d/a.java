/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): one placement's settings (obfuscated name a). */
package com.anythink.core.d;

public class a {
}
