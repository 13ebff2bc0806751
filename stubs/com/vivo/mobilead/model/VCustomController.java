/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): the app's privacy switches (all defaults). */
package com.vivo.mobilead.model;

public abstract class VCustomController {
}
