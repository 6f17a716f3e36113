package com.bumptech.glide;

/**
 * Not Glide: an invented name that, as a type, is the wallet screen's balance item (gems balance,
 * CDP balance, transaction history).
 */
public abstract class c_2 {
}
