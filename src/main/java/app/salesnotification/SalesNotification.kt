package app.salesnotification // app.salesnotification.SalesNotification

/** The sales notification (title and body) that the remote inner setting "sales_notification" holds as JSON. */
typealias SalesNotification = app.remotesettings.sales.SalesNotificationContent
