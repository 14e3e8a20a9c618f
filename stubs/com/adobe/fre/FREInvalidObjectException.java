/* Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime is the host and is not to be had here. */
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
