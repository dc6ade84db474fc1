/*
 * BaseColorBean subclass without @Entity, so Room gives it no table.
 */
package com.garlelor.colour.zoom

class CommonColorBean : BaseColorBean()
