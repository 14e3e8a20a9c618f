/* Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime is the host and is not to be had here. */
package com.adobe.fre;

/** An ActionScript value as the host hands it over: a String, an Integer or null. */
public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof String)) {
            throw new FRETypeMismatchException();
        }
        return (String) value;
    }

    public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof Integer)) {
            throw new FRETypeMismatchException();
        }
        return (Integer) value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
