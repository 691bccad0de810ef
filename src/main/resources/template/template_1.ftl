<html>
<head><meta charset="UTF-8"></head>
<body>
<p>您好：</p>
<div>${content}</div>
<p>此邮件由系统自动发出，请勿直接回复。</p>
</body>
</html>
