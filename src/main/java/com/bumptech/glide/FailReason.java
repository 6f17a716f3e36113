package com.bumptech.glide;

/** Base of the validation failure reasons (app/validation/*Failure) that a FailureResult carries. Not Glide: the package is invented. */
public abstract class FailReason {
}
