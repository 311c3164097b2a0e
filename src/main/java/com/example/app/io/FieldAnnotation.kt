/*
 * Marker for fields, kept at runtime so reflection can see it.
 */
package com.example.app.io

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldAnnotation
