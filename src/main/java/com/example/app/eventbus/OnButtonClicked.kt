/*
 * Member-free singleton object; its one instance holds no state.
 */
package com.example.app.eventbus

object OnButtonClicked
