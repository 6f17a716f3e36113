/*
 * Serializable validation rule made of a placeholder, a regex pattern and an error message,
 * extending RecipientValidationInputType. One constructor serves deserialization and receives a
 * bit mask of the fields that were read; the other builds the value directly from its three
 * arguments. equals, hashCode and toString all cover the three fields.
 */
package com.seltavan.data.network.model;

import kotlinx.serialization.Serializable;

import nu.AppContextProvider;

import tp.AbstractUntypedDecoder;

import app.network.dto.RecipientValidationRegexCompanion;
import app.network.dto.RecipientValidationRegexSerializer;

@Serializable
public final class RegexValidationInput extends RecipientValidationInputType {
    public static final RecipientValidationRegexCompanion Companion = new RecipientValidationRegexCompanion();
    public final String placeholder;
    public final String regexPattern;
    public final String errorMessage;

    /**
     * Deserialization path: seen0 carries one bit per field read, and the base type receives it as
     * well.
     */
    public RegexValidationInput(int seen0, String placeholder, String regexPattern, String errorMessage) {
        super(seen0, null);
        // All three fields are required.
        if (7 != (seen0 & 7)) {
            // For example seen0 = 5 gives 5 & 7 = 5, not 7, so the gap is reported with the
            // expected mask 7 and the serializer's descriptor.
            AppContextProvider.throwMissingFieldException(seen0, 7, RecipientValidationRegexSerializer.descriptor);
        }
        this.placeholder = placeholder;
        this.regexPattern = regexPattern;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "Regex(placeholder=" + this.placeholder + ", regexPattern=" + this.regexPattern + ", errorMessage=" + this.errorMessage + ")";
    }

    public RegexValidationInput(String placeholder, String regexPattern, String errorMessage) {
        // Direct path: no mask is passed on and no field check happens here.
        super(null);
        this.placeholder = placeholder;
        this.regexPattern = regexPattern;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegexValidationInput)) {
            return false;
        } else {
            RegexValidationInput that = (RegexValidationInput)other;
            if (!AbstractUntypedDecoder.objectsEqual(this.placeholder, that.placeholder)) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.regexPattern, that.regexPattern)) {
                return false;
            } else {
                return AbstractUntypedDecoder.objectsEqual(this.errorMessage, that.errorMessage);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination with null as 0, in the same field order that equals
        // compares.
        int result = this.placeholder == null ? 0 : this.placeholder.hashCode();
        result *= 31;
        result += this.regexPattern == null ? 0 : this.regexPattern.hashCode();
        result *= 31;
        return result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }
}
