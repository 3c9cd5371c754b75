package com.project.commonlibrary

/**
 * Factory-reset event: posted with a null code to ask the robot, and again with the robot's
 * answer code (200 when it is done).
 */
class RxClearDevice(val code: Int?)
