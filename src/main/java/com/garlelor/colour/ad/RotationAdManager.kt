/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.garlelor.colour.ad

class RotationAdManager
