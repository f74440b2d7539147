/*
 * Empty final class with no declared fields or methods.
 */
package com.telritec.livescore.database.converter;

public final class ConverterTypes {
}
