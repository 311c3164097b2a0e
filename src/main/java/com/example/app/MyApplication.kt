/*
 * Declares the app's Application subclass, adding nothing to BaseApplication.
 */
package com.example.app

class MyApplication: BaseApplication()
