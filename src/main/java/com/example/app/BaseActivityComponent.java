package com.example.app;

/**
 * Base for the activity-retained scope that builds activity components and the dispatcher.
 */
public abstract class BaseActivityComponent implements f.a.b.b.b_2, f.a.b.c.d.a.a_2, f.a.b.c.d.b_2.d_2, f.a.c.a {

}
