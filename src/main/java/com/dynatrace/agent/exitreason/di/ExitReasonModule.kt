/*
 * Defines a private nine-minute retention time, held in milliseconds.
 */
package com.dynatrace.agent.exitreason.di

private const val RETENTION_TIME = 9L * 60 * 1000 // 9m
