/*
 * The hook the root component implements; BaseApplication.onCreate calls it at startup.
 */
package com.example.app;

public interface ApplicationInjector {
  void inject(MyApplication application);
}
