/*
 * A plain stand-in for the Massive SDK's service type (com.pelberix.sdk), whose service is not part of this tree.
 */
package com.pelberix.sdk

public enum class MassiveServiceType {
    Foreground,
    Background
}
