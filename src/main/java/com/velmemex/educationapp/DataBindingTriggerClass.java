/*
 * Declares an empty public class with no fields or methods.
 */
package com.velmemex.educationapp;

public class DataBindingTriggerClass {
}
