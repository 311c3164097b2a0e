package com.example.app.ui.navigation

import e.a.a.q.a.i_2

/**
 * Adds no members of its own; all behaviour comes from i_2.
 */
open class CacheFragment : i_2()
