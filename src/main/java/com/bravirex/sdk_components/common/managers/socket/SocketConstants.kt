/*
 * Names of the socket.io events the verification socket emits and listens for, plus keys used
 * inside their payloads.
 */
package com.bravirex.sdk_components.common.managers.socket

/**
 * Event names must match the server's socket.io event strings exactly.
 */
const val EVENT_CONNECT = "connect"

const val EVENT_CONNECT_ERROR = "error"

const val EVENT_CONNECT_TIMEOUT = "connect_timeout"

const val JOIN_ROOM = "joinRoom"

/**
 * Success and failure replies to a JOIN_ROOM emit.
 */
const val JOIN_ROOM_COMPLETED = "joinRoom.completed"

const val JOIN_ROOM_FAILED = "joinRoom.failed"

const val VERIFICATION_PROCESSED = "verification.input.processed"

const val ANALYTICS_VALIDATION_ERROR = "trackActivity.validationError"

/**
 * Key of the payload inside join room and country list replies.
 */
const val DATA = "data"

/**
 * Key under which the verification id is sent with JOIN_ROOM.
 */
const val ROOM = "room"

const val COUNTRY_LIST = "countries.list"
