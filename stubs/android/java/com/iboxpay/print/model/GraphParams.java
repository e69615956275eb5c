// Stand-in for the iboxpay POS printer SDK (com.iboxpay.print, not served here): how an image is
// printed (the defaults).
package com.iboxpay.print.model;

public class GraphParams {
}
