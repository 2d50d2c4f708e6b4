package com.android.billingclient.api

// ProductDetails' constructor is package-private: tests build it from Play's JSON here
fun productDetailsOf(json: String) = ProductDetails(json)
