/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.prileza;

class EmptyPlaceholder {
}
