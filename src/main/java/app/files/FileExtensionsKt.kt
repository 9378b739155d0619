/*
 * Kotlin extension properties that split a file's name at its last dot.
 */
@file:JvmName("FileExtensionsKt")

package app.files

import java.io.File

/**
 * Text after the last dot, or "" when there is none: "a.tar.gz" gives "gz".
 */
val File.extension
    get() = name.substringAfterLast('.', "")

/**
 * With no dot, the whole name is returned: "a.tar.gz" gives "a.tar".
 */
val File.nameWithoutExtension
    get() = name.substringBeforeLast(".")
