/*
 * Groups the int codes 0, 1 and 2 for three function types.
 */
package com.elvitec.picture.indef;

public @interface FunctionType {

    int FUNCTION_TYPE_PUZZLE =0; //拼图

    int FUNCTION_TYPE_SMART =1;

    int FUNCTION_TYPE_TEXT =2;
}
