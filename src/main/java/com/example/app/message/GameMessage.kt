/*
 * Abstract base type that request and signal game messages extend.
 */
package com.example.app.message

abstract class GameMessage
