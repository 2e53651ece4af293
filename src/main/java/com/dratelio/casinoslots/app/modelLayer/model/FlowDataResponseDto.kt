/*
 * Wraps the single flow object read from the response in a non-null field.
 */
package com.dratelio.casinoslots.app.modelLayer.model

data class FlowDataResponseDto(
    val flow: FlowDataDto
)
