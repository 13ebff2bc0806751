package app.web.fragment

// Web客户端提供者
val DefaultWebClientProvider: () -> Any = {
    WebViewClientImpl()
}
