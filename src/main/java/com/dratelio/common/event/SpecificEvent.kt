/*
 * Empty marker interface with no members for any type to implement.
 */
package com.dratelio.common.event

interface SpecificEvent
