package com.example.app;

/**
 * Base for the per-owner component that supplies the view model provider map.
 */
public abstract class BaseViewModelComponent implements f.a.b.b.d_2, f.a.b.c.c.c_2.b_2, f.a.c.a {
}
