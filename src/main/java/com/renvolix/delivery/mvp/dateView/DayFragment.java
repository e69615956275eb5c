package com.renvolix.delivery.mvp.dateView;

/**
 * The day range page of the date picker, under the date view package; it is the statement
 * picker's day page, which DayFragment_ViewBinding here binds the same way.
 */
public class DayFragment extends com.renvolix.delivery.mvp.my.statement.ui.datepicker.DayFragment {
}
