package com.example.app;

/**
 * Root component base; it injects the application and builds activity-scope components.
 */
public abstract class BaseAppComponent implements ApplicationInjector, f.a.b.c.d.b_2.b_3, f.a.c.a {
}
