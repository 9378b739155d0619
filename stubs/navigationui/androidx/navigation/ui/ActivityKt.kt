/*
 * Stand-in for androidx.navigation:navigation-ui-ktx's AppCompatActivity extension, which no
 * registry serves; it hands on to the NavigationUI stand-in.
 */
@file:JvmName("ActivityKt")

package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

fun AppCompatActivity.setupActionBarWithNavController(navController: NavController) =
    NavigationUI.setupActionBarWithNavController(this, navController)
